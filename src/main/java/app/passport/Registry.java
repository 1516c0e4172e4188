package app.passport;

/** Key of a JSON section (ReflectiveJsonHolder.getSection uses its toString()). */
public interface Registry {
}
