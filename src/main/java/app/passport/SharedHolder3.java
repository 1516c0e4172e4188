package app.passport;

public final class SharedHolder3 {
    
    public static final Factory2 instance = new Factory2();
    
    public static Factory2 getInstance() {
        return instance;
    }
    
}
