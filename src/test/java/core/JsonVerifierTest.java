package core;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.json.JSONException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class JsonVerifierTest {

    @Test
    public void theAnswerMustCarryEverySentValueUnchanged() throws Exception {
        String sent = "{\"a\":1,\"b\":{\"c\":\"x\"},\"d\":[1,2]}";
        assertTrue(JsonVerifier.matches(sent, "{\"d\":[1,2],\"b\":{\"c\":\"x\"},\"a\":1,\"signature\":\"s\"}"));
        assertFalse(JsonVerifier.matches(sent, "{\"a\":1,\"b\":{\"c\":\"y\"},\"d\":[1,2]}"));
        assertFalse(JsonVerifier.matches(sent, "{\"a\":1,\"b\":{\"c\":\"x\"},\"d\":[2,1]}"));
        assertFalse(JsonVerifier.matches(sent, "{\"a\":1,\"d\":[1,2]}"));
    }

    @Test(expected = JSONException.class)
    public void anAnswerThatIsNotJsonIsAnError() throws Exception {
        JsonVerifier.matches("{}", "not json");
    }
}
