package ads

class PlaceholderHolder : TypedHandler<Any>
