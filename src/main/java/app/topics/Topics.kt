package app.topics

class Topics(private val topics: List<TopicInfo>) {
    fun getTopics(): List<TopicInfo> = topics

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Topics) return false
        if (topics.size != other.topics.size) return false
        // Order is ignored here: lists of the same size holding the same distinct elements compare
        // equal.
        return HashSet(topics) == HashSet(other.topics)
    }

    override fun hashCode(): Int = java.util.Objects.hash(HashSet(topics))

    override fun toString(): String = "Topics=$topics"
}
