package app.lib.common.event

/** An EventBus message: what happened, and its payload. */
class EventMessage<T>(val code: Int, val data: T?)
