package app.gallery.state

import app.prefs.GallerySectionStore
import app.result.ApiResult
import app.result.successOrNull
import cz.bramenex.switchbuddy.feature.gallery.model.SectionGameName
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The name search of [viewModel] for [query] ([loadGameNames]), as a launchable action. */
@Suppress("UNUSED_PARAMETER")
fun LoadGameNamesCoroutine(viewModel: SearchViewModel, query: String, completion: Continuation<*>?): suspend (CoroutineScope) -> Unit =
    { viewModel.loadGameNames(query) }

/** The storing of [name] for the section of [viewModel] ([saveSectionName]), as a launchable action. */
@Suppress("UNUSED_PARAMETER")
fun SaveSectionNameCoroutine(viewModel: SearchViewModel, name: SectionGameName, completion: Continuation<*>?): suspend (CoroutineScope) -> Unit =
    { viewModel.saveSectionName(name) }

internal fun <T> ApiResult<T>.getOrNull(): T? = successOrNull()

internal val GallerySectionStore.preferences get() = prefs

internal val GallerySectionStore.serializer get() = gson

/** Gson's toJson under the name the section store calls. */
internal fun d9.l.encode(value: Any?): String = f(value)
