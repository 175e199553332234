package unnamed

/**
 * UI state of the billing view model.
 */
data class BillingUiState(val message: String? = null)
