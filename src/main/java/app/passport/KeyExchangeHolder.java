package app.passport;

public class KeyExchangeHolder {
}
