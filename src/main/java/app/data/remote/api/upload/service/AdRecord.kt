package app.data.remote.api.upload.service

/** The upload server's reply; nothing reads its fields. */
class AdRecord
