// Stand-in: ML Kit's Firelog logger pieces under R8-renamed names (`media.*`): MainViewModel = the
// logging options, ServiceCleaner = the logger factory (a merged class; kind 0), TransferViewModel =
// the logger. MediaCodecProvider (Java, for its nullable shared instance) holds the factory.
package media

class MainViewModel

class TransferViewModel(val options: MainViewModel)

class ServiceCleaner(val kind: Int) {
    fun create(options: MainViewModel): Any = TransferViewModel(options)
}
