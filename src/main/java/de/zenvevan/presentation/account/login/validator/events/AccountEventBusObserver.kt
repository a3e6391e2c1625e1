package de.zenvevan.presentation.account.login.validator.events

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Base of the objects that follow a login on the EventBus (AccountLoginValidator,
 * AccountLoginRegistrationValidator): they subscribe with eventBusRegister when they show the login
 * screen, and stop listening when that screen is destroyed (EventBusAccountDestroyAllObservers).
 */
abstract class AccountEventBusObserver {

    /** Starts listening; a second call while listening does nothing. */
    fun eventBusRegister() {
        val eventBus = EventBus.getDefault()
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EventBusAccountDestroyAllObservers) {
        EventBus.getDefault().unregister(this)
    }
}
