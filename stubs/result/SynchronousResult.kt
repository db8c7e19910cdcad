// Stand-in for the activity-result contract's synchronous result (androidx, not served here).
package result

class SynchronousResult
