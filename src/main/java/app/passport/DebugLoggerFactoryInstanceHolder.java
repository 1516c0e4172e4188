package app.passport;

public final class DebugLoggerFactoryInstanceHolder {
    
    public static final DebugLoggerFactory instance = new DebugLoggerFactory();
    
    public static DebugLoggerFactory getInstance() {
        return instance;
    }
    
}
