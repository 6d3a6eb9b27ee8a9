/*
 * Draws one decorative icon, without a content description, over a two-color linear gradient
 * background.
 */
package ui.card

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource

private object ElevatedCardContent {
	@Composable
	operator fun invoke(scope: ColumnScope) {
		// With an end x of positive infinity, the gradient runs left to right at y 0 across the
		// full width of the drawn area.
		Icon(
			painter = painterResource(R.drawable.ill_mozaika),
			contentDescription = null,
			tint = Color.g,
			modifier = Modifier.background(
				brush = Brush.linearGradient(
					colors = listOf(Color(0xFFA975FB), Color(0xFF7A6BE3)),
					start = Offset(0f, 0f),
					end = Offset(Float.POSITIVE_INFINITY, 0f)
				)
			)
		)
	}

}
