package de.zenvevan.presentation.account.login.validator.events

/**
 * EventBus event: The login screen is gone; every AccountEventBusObserver stops listening.
 */
class EventBusAccountDestroyAllObservers
