package app.calendar.main.data.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** The calendar's knowledge entry. The first commit holds no source for it (no host, path or schema): the load fails. */
class KnowledgeRepository {
    fun loadKnowledge(): Flow<DataResult<String>> = flow { emit(DataResult.Failure("no knowledge source")) }
}
