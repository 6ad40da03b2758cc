package app.electricity

/**
 * The collector the observer tasks hand each flow to.
 */
typealias StateCollector = ElectricityUiUpdater
