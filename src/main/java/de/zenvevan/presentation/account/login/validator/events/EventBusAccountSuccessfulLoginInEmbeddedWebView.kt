package de.zenvevan.presentation.account.login.validator.events

/**
 * EventBus event: The login provider's page reported a successful login in the embedded web view.
 */
class EventBusAccountSuccessfulLoginInEmbeddedWebView
