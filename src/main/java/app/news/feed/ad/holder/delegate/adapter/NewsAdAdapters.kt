package app.news.feed.ad.holder.delegate.adapter

import app.news.ad.adapter.NewsModelAdapter

/** The news list's video and holder ad rows (no code in the tree): the model ad row, the ad's own view in a container. */
typealias NewsVideoAdapter = NewsModelAdapter

typealias NewsAdHolderAdapter = NewsModelAdapter
