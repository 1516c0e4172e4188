package app.passport;

public class Sentinel {
}
