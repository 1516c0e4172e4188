package app.passport;

/** Key of a JSON section (JsonStore.lookup uses its toString()). */
public interface Config {
}
