package billing

/** Whether the user may take a free trial; the paywall reads the trial from the offering itself. */
class EligibilitySource
