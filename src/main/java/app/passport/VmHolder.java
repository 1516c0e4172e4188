package app.passport;

public final class VmHolder {
    public static final SessionFactory vm = new SessionFactory();

    public static SessionFactory getVm() {
        return vm;
    }
}
