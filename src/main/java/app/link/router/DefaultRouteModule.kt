/*
 * Gives RouteModule a concrete implementation that adds no members of its own.
 */
package app.link.router

class DefaultRouteModule : RouteModule
