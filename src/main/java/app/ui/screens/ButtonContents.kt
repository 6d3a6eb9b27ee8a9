package app.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Shadow

/** The crown row and label contents (app.ui.components), by the name Buttons uses. */
typealias GameButtonContent = app.ui.components.GameButtonContent

/** The primary button's label: the text in the button's content colour (the merged lambda's kind 0). */
@Composable
fun RowScope.GamesDashboardContent(text: String) {
    val colors = ButtonDefaults.buttonColors(contentColor = LocalContentColor.current)
    app.ui.components.GamesDashboardContent(Shadow.None, colors, text, 0).invoke(this, currentComposer, 0)
}
