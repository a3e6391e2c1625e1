package de.zenvevan.utils.events

/**
 * Posted on the EventBus after a notification was shown, so open screens (the home screen, the
 * notification list) can reload their counts and lists.
 */
class NotificationReceivedEvent
