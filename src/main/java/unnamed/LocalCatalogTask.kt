package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope

/**
 * CatalogRefresher's first catalog load, run on the IO dispatcher: kind 0 gives the newest signed
 * catalog kept on the device (bundled or saved from the server) through CatalogLoader, which
 * checks its signature and throws when none is valid.
 */
class LocalCatalogTask(private val context: Context, private val kind: Int) : suspend (CoroutineScope) -> Catalog? {
  override suspend fun invoke(scope: CoroutineScope): Catalog? = CatalogLoader.loadCatalog(context)
}
