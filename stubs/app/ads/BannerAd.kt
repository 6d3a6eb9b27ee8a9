// Stand-in: Google Mobile Ads' loaded banner ad (`app.ads.BannerAd`, not on the classpath).
package app.ads

interface BannerAd
