/*
 * Draws the shared top app bar: a Material 3 TopAppBar inside a Surface with a 3 dp shadow,
 * showing a title and a single navigation icon button. Both the title and the icon use the app-bar
 * content color over the app-bar container color.
 */
package de.zenvevan.presentation.composeCommonViews

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import de.zenvevan.R
import de.zenvevan.utils.fontFamily

/**
 * When behavior is null the bar stays fixed. Passing a TopAppBarScrollBehavior lets it react to
 * the scrolling of connected content. iconResId defaults to the back arrow, and onNavIconPressed
 * defaults to doing nothing.
 */
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
@Composable
fun CustomAppBar(
  modifier: Modifier = Modifier,
  behavior: TopAppBarScrollBehavior? = null,
  onNavIconPressed: () -> Unit = { },
  title: String,
  iconResId: Int = de.zenvevan.R.drawable.uc_ic_arrow_back,
) {
  // The elevation shadow comes from this wrapping Surface, while the TopAppBar itself only
  // receives a container color.
  Surface(
    shadowElevation = 3.dp,
  ) {
    // The caller's modifier is extended with horizontal safe-drawing insets only, so the bar stays
    // clear of side cutouts and system bars. Vertical insets are left to the TopAppBar's own
    // handling.
    TopAppBar(
      title = {
        Text(
          title,
          color = colorResource(id = R.color.color_on_app_bar),
          fontFamily = fontFamily
        )
      },
      modifier = modifier.windowInsetsPadding(
        insets = WindowInsets.safeDrawing.only(WindowInsetsSides.Horizontal)
      ),
      navigationIcon = {
        IconButton(onClick = onNavIconPressed) {
          // The tint overrides the drawable's own colors, so any iconResId renders in the app-bar
          // content color.
          Icon(
            painter = painterResource(id = iconResId),
            contentDescription = "navigation_icon",
            tint = colorResource(id = R.color.color_on_app_bar)
          )
        }
      },
      colors = TopAppBarDefaults.topAppBarColors(
        containerColor = colorResource(id = R.color.color_app_bar)
      ),
      scrollBehavior = behavior
    )
  }
}
