package app.link.router

interface RouteModule {

    companion object

}
