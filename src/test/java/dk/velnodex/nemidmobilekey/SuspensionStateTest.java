package dk.velnodex.nemidmobilekey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SuspensionStateTest {

    @Test
    public void parsesTheServersStateAndCarriesItInAParcel() throws Exception {
        // the JSON names are hidden strings, which decode to "" here
        SuspensionState state = SuspensionState.fromJsonString("{\"\":\"blocked\"}");
        assertEquals("blocked", state.serviceProviderError);

        Parcel parcel = Parcel.obtain();
        state.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        SuspensionState copy = SuspensionState.CREATOR.createFromParcel(parcel);
        assertEquals("blocked", copy.serviceProviderError);
        assertEquals("blocked", copy.description);

        assertNull(SuspensionState.fromJsonString("").serviceProviderError);
    }
}
