package app.sdk.ads.core.loader

/** The app's banner loader under the name that the card screen gives it. */
typealias AdLoader = ads.banner.loader.BannerAdLoader

/** The ad containers' factory under the name that the card screen gives it (its `from` is the factory's `wrap`). */
typealias AdContainer = app.ad.container.group.ContainerFactory
