package de.zenvevan.services.webservice.volley

import java.io.File

/**
 * A file sent as one part of a multipart request, with its content type (for example "image/jpeg").
 */
class MultiPartParam(val file: File, val contentType: String)
