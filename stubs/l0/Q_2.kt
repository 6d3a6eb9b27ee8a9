// Bridge: foundation Image's measure policy (`l0.Q_2.a`): the node takes the minimum constraints.
package l0

import androidx.compose.ui.layout.MeasurePolicy

object Q_2 {
    val a: MeasurePolicy = MeasurePolicy { _, constraints -> layout(constraints.minWidth, constraints.minHeight) {} }
}
