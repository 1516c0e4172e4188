package app.passport;

/** The hub, under the name the intro screen opens it by. */
public class MainScreenActivity extends ListingActivity {
}
