package de.zenvevan.services.webservice.volley

/**
 * Simple data thing to contain stuff.
 */
class PostObject(var objectKey: String?, var parameterKey: String?, var parameterValue: String?)
