// Chat backup: the Drive backup settings of each user and the skip of a restore at login.
'use strict';

module.exports = (ctx) => {
    const backups = new Map();   // _id -> {drive_settings, skipped}

    function backupOf(userId) {
        if (!backups.has(userId)) backups.set(userId, { drive_settings: {}, skipped: false });
        return backups.get(userId);
    }

    ctx.onConnection((socket, sender) => {
        socket.on('sc_get_drive_settings', (data) => {
            const me = sender((data || {}).from);
            if (!me) return;
            socket.emit('sc_get_drive_settings', { from: me._id, drive_settings: backupOf(me._id).drive_settings });
        });

        // A settings change without a new backup keeps the stored file's details.
        socket.on('sc_drive_settings', (data) => {
            data = data || {};
            const me = sender(data.from);
            if (!me || !data.drive_settings || typeof data.drive_settings !== 'object') return;
            const backup = backupOf(me._id);
            backup.drive_settings = Object.assign({}, backup.drive_settings, data.drive_settings, { from: me._id });
            ctx.emitTo(me._id, 'sc_drive_settings', { from: me._id, drive_settings: backup.drive_settings });
        });

        socket.on('sc_skipbackup_messages', (data) => {
            const me = sender((data || {}).from);
            if (!me) return;
            backupOf(me._id).skipped = true;
            socket.emit('sc_skipbackup_messages', { from: me._id, status: '1' });
        });
    });
};
