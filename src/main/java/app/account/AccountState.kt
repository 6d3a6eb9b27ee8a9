package app.account

/** The account state the search screen's bar and content are given; nothing of it is read yet. */
class AccountState
