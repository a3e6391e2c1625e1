package de.zenvevan.presentation.account.login.validator.events

/**
 * EventBus event: The guest closed the login screen without logging in (close button or back).
 */
class EventBusAccountCanceledLogin
