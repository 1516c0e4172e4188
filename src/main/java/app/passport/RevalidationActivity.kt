/*
 * Hosts a WebView for revalidation whose start URL comes from SessionViewModel, built with a
 * language specifier string resource. Page handling goes to PassportWebViewClient, and the view
 * model's UI state is observed through TrackingObserver. Both helpers hold a reference to this
 * activity. The companion methods let other classes close the screen, reach the view model or
 * return to ListingActivity.
 */
package app.passport

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.lifecycle.ViewModelLazy
import dk.velsator.mobilekey.everyone.R

class RevalidationActivity : BaseActivity2() {

    lateinit var webView: WebView

    /**
     * The view model is built lazily on first access, using this activity's ViewModelStore and its
     * default factory.
     */
    val viewModel: SessionViewModel by ViewModelLazy(
        SessionViewModel::class,
        { viewModelStore },
        ActivityFactoryLambda(this)
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentLayout(R.layout.activity_reval_nemid)
        // setupWebView reads viewModel to build the URL, so the first access, and thus creation of
        // the view model, happens here.
        setupWebView()
        observeViewModel()
    }

    fun observeViewModel() {
        viewModel.state.observe(this, TrackingObserver<UiState>(this))
    }

    @SuppressLint("SetJavaScriptEnabled")
    fun setupWebView() {
        // The !! throws if the inflated layout has no view with this id.
        webView = findViewById<WebView>(R.id.nemIdWebView)!!
        webView.settings.javaScriptEnabled = true
        webView.webChromeClient = WebChromeClient()
        webView.webViewClient = PassportWebViewClient(this)
        webView.loadUrl(viewModel.buildUrl(getString(R.string.revalidation_nemid_language_specifier)))
    }

    fun openNextScreen() {
        val i = Intent(this, ListingActivity::class.java)
        // The extra's key is built at call time by decodeExtraKey, so both activities must derive
        // the same key for ListingActivity to read the flag.
        i.putExtra(decodeExtraKey(), true)

        startActivity(i)
        overridePendingTransition(R.anim.fade_in_fast, R.anim.nothing)
    }

    fun finishScreen() {
        finish()
    }

    fun openMainScreen() {
        val i = Intent(this, ListingActivity::class.java)
        // If a ListingActivity is already in the task, the activities above it are finished and
        // that instance is reused instead of stacking a new one.
        i.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(i)
        overridePendingTransition(R.anim.slide_out, R.anim.slide_in)
    }

    companion object {

        @JvmStatic
        fun closeScreen(activity: RevalidationActivity) = activity.finishScreen()

        @JvmStatic
        fun viewModelOf(activity: RevalidationActivity): SessionViewModel = activity.viewModel

        @JvmStatic
        fun navigateToMain(activity: RevalidationActivity) = activity.openMainScreen()

        /**
         * Builds each output character from one input character. Its decoded code is offset by the
         * first seed-derived short plus the character's index, then passed through
         * ClickForwarder14.sum with the second short and re-encoded. Both shorts come from
         * SeedGenerator3.getCachedSeed, so the result depends on that seed.
         */
        private fun decodeExtraKey(): String {
            val short = MenuItemClickListener.xor(SeedGenerator3.getCachedSeed(), -23344).toShort()
            val short1 = BitOps3.xor(SeedGenerator3.getCachedSeed(), -19705).toShort()
            val codePoints = "".mapIndexed { index, c ->
                with(CharCodec.of(c.code)) {
                    encode(ClickForwarder14.sum(decode(c.code) - (short + index), short1.toInt()))
                }
            }.toIntArray()
            return String(codePoints, 0, codePoints.size)
        }
    }

}
