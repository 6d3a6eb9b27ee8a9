package app.device

/** The editable list's state: its [items], the [selection] among them and the [filter] typed. */
data class DeviceUiState(val items: List<String>, val selection: String?, val filter: String)
