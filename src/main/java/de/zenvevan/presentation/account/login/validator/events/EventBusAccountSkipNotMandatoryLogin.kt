package de.zenvevan.presentation.account.login.validator.events

/**
 * EventBus event: The guest skipped a login that is offered but not required (the skip menu at startup).
 */
class EventBusAccountSkipNotMandatoryLogin
