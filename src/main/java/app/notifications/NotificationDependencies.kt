/*
 * Holds a context, an icon cacher and a link resolver so they can be passed as one value.
 */
package app.notifications

import android.content.Context

class NotificationDependencies(val context: Context, val iconCacher: IconCacher, val deepLinkResolver: DeepLinkResolver)
