// Bridge: material3's bottom-sheet SheetState under the name app.dispatch3 imports (`app.sheet.SheetState`).
package app.sheet

typealias SheetState = androidx.compose.material3.SheetState
