package l1;

/** Stand-in for the lifecycle library's marker of a lifecycle observer. */
public interface e_2 {
}
