/*
 * Runs one command through Runtime.exec and gathers its standard output, standard error and exit
 * value into a CommandResult. Standard output is read on the calling thread and standard error on
 * a second thread. The code then waits for the process, closes both readers and destroys the
 * process, and logs both texts before returning.
 */
package app.device.network

import android.util.Log
import app.util.ByteStrings
import support.text.StringDecoder
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import kotlin.concurrent.thread

object CommandRunner {
    
    /**
     * Blocks until the command's output ends and the process exits. A -1 exit code means the
     * command was empty, could not start or failed while being read, because exitValue keeps its
     * starting value whenever the try block throws.
     */
    @JvmStatic
    fun execute(command: String) : CommandResult {
        // An empty command is rejected before exec and returns -1 with both texts null.
        if (command.isEmpty()){
            return CommandResult(-1);
        }
        var exitValue = -1
        // These builders stay null if exec throws, so the result then carries null texts rather
        // than empty strings.
        var output: StringBuilder? = null
        var errorOutput: StringBuilder? = null

        var process: Process? = null
        var reader: BufferedReader? = null
        var errorReader: BufferedReader? = null
        try {
            // Runtime.exec with a single string splits it on whitespace into program and arguments
            // without a shell, so quoting, pipes and redirection are not interpreted.
            process = Runtime.getRuntime().exec(command)

            output = StringBuilder()
            errorOutput = StringBuilder()
            // InputStreamReader takes the decoded second argument as the charset name used to turn
            // the process's bytes into text.
            reader = BufferedReader(
                InputStreamReader(process.inputStream, ByteStrings.decode(byteArrayOf(), 110))
            )
            errorReader = BufferedReader(
                InputStreamReader(process.errorStream,  ByteStrings.decode(byteArrayOf(), 189))
            )

            // Standard error is read on its own thread while standard output is read here, so neither pipe fills
            // and stalls the command; the exit value is awaited once both are read
            val errorLines: BufferedReader = errorReader
            val errors: StringBuilder = errorOutput
            val errorThread = thread {
                try {
                    var errorLine: String?
                    while (errorLines.readLine().also { errorLine = it } != null) {
                        errors.append(errorLine + "\n")
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }

            var line: String?
            while (reader.readLine().also { line = it } != null) {
                // Each line gets a trailing newline, so the lines "a" and "b" become "a\nb\n".
                output.append(line + "\n")
            }
            // Joining before waitFor ensures errorOutput is complete when the result is built.
            errorThread.join()
            exitValue = process.waitFor()

        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            try {
                if (null != reader) {
                    reader.close()
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }
            try {
                if (null != errorReader) {
                    errorReader.close()
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }
            // Destroying the process in finally also ends it when reading failed partway.
            process?.destroy()
        }

        // A null builder appears as the text null in these log lines.
        Log.i( ByteStrings.decode(byteArrayOf(), 253), StringDecoder.decode(byteArrayOf(), 135) + output)
        Log.i(ByteStrings.decode(byteArrayOf(), 26),  ByteStrings.decode(byteArrayOf(), 43) + errorOutput)

        return CommandResult(exitValue,output?.toString(),errorOutput?.toString())
    }

    data class CommandResult(
        val exitCode : Int,
        val output: String? = null, val errorOutput : String? = null)
}
