package app.passport;

/** Key of a JSON section (JsonWrapper.addToArray uses its toString()). */
public interface JsonSectionKey {
}
