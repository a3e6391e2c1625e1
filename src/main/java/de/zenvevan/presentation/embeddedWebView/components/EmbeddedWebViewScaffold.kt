package de.zenvevan.presentation.embeddedWebView.components

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import de.zenvevan.R
import de.zenvevan.presentation.composeCommonViews.CustomAppBar
import de.zenvevan.presentation.embeddedWebView.EmbeddedWebViewModel

/**
 * The embedded web view screen (e.g. a booking's payment page): the title with a close button,
 * the page of viewModel.url, and a spinner while a page or the final status loads. When the page
 * moves on to the redirect address, that address is not shown but handed to the view model, which
 * loads the status text from it.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun EmbeddedWebViewScaffold(
    onActivityClose: () -> Unit,
    viewModel: EmbeddedWebViewModel
) {
    Scaffold(
        topBar = {
            CustomAppBar(
                title = viewModel.title,
                onNavIconPressed = onActivityClose,
                iconResId = R.drawable.ic_action_close
            )
        }
    ) { contentPadding ->
        Box(modifier = Modifier.fillMaxSize().padding(contentPadding)) {
            EmbeddedWebView(viewModel)
            if (viewModel.isLoading.value) {
                CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
            }
        }
    }
}

@SuppressLint("SetJavaScriptEnabled")
@Composable
private fun EmbeddedWebView(viewModel: EmbeddedWebViewModel) {
    AndroidView(
        modifier = Modifier.fillMaxSize(),
        factory = { context ->
            WebView(context).apply {
                settings.javaScriptEnabled = true
                settings.domStorageEnabled = true
                webViewClient = object : WebViewClient() {
                    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                        val url = request.url.toString()
                        if (viewModel.isRedirectUrl(url)) {
                            viewModel.onRedirectUrlReceived(url)
                            return true
                        }
                        return false
                    }

                    override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
                        // A redirect that comes as a page load is caught here as well.
                        if (viewModel.isRedirectUrl(url)) {
                            view.stopLoading()
                            viewModel.onRedirectUrlReceived(url!!)
                            return
                        }
                        viewModel.setLoadingState(true)
                    }

                    override fun onPageFinished(view: WebView, url: String?) {
                        if (!viewModel.isRedirectUrl(url)) viewModel.setLoadingState(false)
                    }
                }
                loadUrl(viewModel.url)
            }
        }
    )
}
