package app.passport;

public class StateException extends Exception {

    public static Factory2 sharedInstance() {
        return SharedHolder3.getInstance();
    }

}
