// Stand-in for androidx.paging (paging-common), which no registry here serves: just the type
// that NotificationDao.pagingSource() returns. Nothing in the app pages through it.
package androidx.paging

abstract class PagingSource<Key : Any, Value : Any>
