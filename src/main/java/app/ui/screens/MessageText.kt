package app.ui.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.dispatch3.SectionModel
import lowered.lowered

/** A message line in lowered form: [text], then the [section] it belongs to. */
object MessageText {
    fun message(text: String, section: SectionModel, modifier: Modifier, composer: Composer, changed: Int, mask: Int) =
        composer.lowered {
            Column(modifier) {
                Text(text)
                section.content()
            }
        }
}
