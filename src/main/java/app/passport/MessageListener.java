/*
 * A callback interface with one method that receives response data as a string.
 */
package app.passport;

public interface MessageListener {

	public void onMessage(String responseData);

}
