/*
 * Empty class with no fields or methods, so it holds no state.
 */
package app.passport;

public class CardDataHolder {
}
