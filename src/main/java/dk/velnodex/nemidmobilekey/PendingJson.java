package dk.velnodex.nemidmobilekey;

import org.json.JSONArray;

import dk.velnodex.util.StringDecryptor;

public final class PendingJson {
    public boolean hasPending;
    public JSONArray pendingArray;

    public static final String pendingKey = StringDecryptor.decrypt("");
    public static final String pendingFileName = StringDecryptor.decrypt("");
    public static PendingJson instance=new PendingJson();

    public static PendingJson getInstance() {
        return instance;
    }


    public final JSONArray takePending(){
        if(!hasPending){ this.pendingArray=null; return null;}

        JSONArray nextJsonArray = this.pendingArray;
        this.pendingArray = null;
        hasPending = false;

        return nextJsonArray;
    }

}
