package velrato.android.common.structure.data;

import java.util.ArrayList;
import java.util.List;

/**
 * The {@code Queue} implementation is used to create a general queue implementation
 * of a given {@code <TaskType>}, managing and any {@code <TaskType>}.
 *
 * @param <TaskType> the type/way of processing or a task
 */
public abstract class TaskQueue<TaskType> {

	/**
	 * Index 0 is the head; enqueue appends at the end, so tasks run in arrival order.
	 */
	private List<TaskType> tasks = new ArrayList<>();

	/**
	 * Indicates if the execution of all task should be paused.
	 * This means that no further tasks will be executed until the execution is resumed.
	 */
	private boolean paused;

	/**
	 * Queues a new task. The new task will be appended tine last position of the queue.
	 *
	 * @param task the task to queue
	 */
	public void enqueue(TaskType task) {
		tasks.add(task);
	}

	/**
	 * @return the next task to be executed
	 */
	public TaskType peek() {
		// Returns null on an empty queue, so a queued null task looks the same as no task.
		return !tasks.isEmpty() ? tasks.get(0) : null;
	}

	/**
	 * Pauses the execution of all tasks by this queue.
	 */
	public void pause() {
		this.paused = true;
	}

	/**
	 * Resumes the execution of any task by this queue.
	 */
	public void resume() {
		this.paused = false;
	}

	/**
	 * @return {@code true} if the execution of tasks by this queue is enabled, {@code false} other wise
	 */
	public boolean isRunning() {
		return !paused;
	}

	/**
	 * Removes the next position of the queue.
	 */
	public void dequeue() {
		// Throws IndexOutOfBoundsException on an empty queue; check isEmpty() first.
		tasks.remove(0);
	}

	/**
	 * @return {@code true} if the queue is empty, {@code false} other wise
	 */
	public boolean isEmpty() {
		return tasks.isEmpty();
	}

	/**
	 * Clears the queue.
	 */
	public void clear() {
		tasks.clear();
	}

	/**
	 * @return the number of entries inside this queue
	 */
	public int size() {
		return tasks.size();
	}
}
