package app.profile

import androidx.lifecycle.ViewModel

/** The profile view model the search screen's content is given; nothing of it is called yet. */
class ProfileViewModel : ViewModel()
