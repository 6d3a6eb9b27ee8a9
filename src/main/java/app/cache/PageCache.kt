package app.cache

/** The receiver of a paged list's access hints (paging's hint receiver). */
interface PageCache
